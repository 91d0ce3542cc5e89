package unnamed

/**
 * Marks an activity callback kept for its result handling (ClassifiedDetailActivity.onBackPressed);
 * it carries no value and changes nothing at run time.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class ActivityResultAnnotation
