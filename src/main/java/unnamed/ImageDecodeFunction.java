/*
 * Decodes a DecodeInput into a DecodedImage. Input whose name matches TypeKind.BASE is opened as a
 * stream from its resource path and given to ImageFactory with the context's host and options, and
 * the result then receives the owner's components. Any other input, or a null stream, yields null.
 */
package unnamed;

import java.io.InputStream;

public final class ImageDecodeFunction implements Transformer2 {
    public final ImageDecodeContext host;

    public ImageDecodeFunction(ImageDecodeContext params) {
        this.host = params;
    }

    @Override
    public final Object transform(Object o) {
        final DecodeInput input = (DecodeInput) o;
        final ExecutorProvider kind;
        InputStream dataStream;
        DecodedImage image;

        final ImageDecodeContext owner = host;
        // The host must be a DefaultImageDecodeContext, or this cast throws.
        final ImageDecodeContext ctx = (DefaultImageDecodeContext) owner;

        kind = TypeKind.BASE;

        if (!input.name.matches(kind))
            dataStream = null;
        else {
            dataStream = ResourceStreams.open(ResourcePaths.pathFor(input));
        }

        if (null != dataStream)
            image = ImageFactory.INSTANCE.create(input, ctx.host, ctx.options, dataStream);
        else
            image = null;

        if (null != image) {
            final DecodeComponents components = owner.components;

            // With components unset, throwUninitialized is called for it and the method ends in a
            // throw instead of returning the image.
            if (components != null)
                image.setComponents(components);
            else {
                IntrinsicsKt.throwUninitialized("components");
                throw null;
            }
        }

        return image;
    }
}
