/*
 * Two typed options, each keyed by its string: the decode format, defaulting to DEFAULT, and
 * animation disabling, defaulting to false.
 */
package unnamed;

public final class GifOptions {
	public static final TypedOption<ImageDecodeFormat> DECODE_FORMAT = TypedOption.create(ImageDecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
	public static final TypedOption<Boolean> DISABLE_ANIMATION = TypedOption.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
