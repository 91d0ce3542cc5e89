package unnamed

/**
 * Marks an activity callback kept for its result handling (ClassifiedDetailActivity.onBackPressed)
 * or a class (ImageResources.BackgroundImage);
 * it carries no value and changes nothing at run time.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ActivityResultAnnotation
