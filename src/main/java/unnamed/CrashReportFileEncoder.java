/*
 * Stateless encoder, shared through INSTANCE, that writes a crash report file entry as two fields
 * into the given encoder context: the filename first, then the contents.
 */
package unnamed;

public final class CrashReportFileEncoder implements ResultProvider {
    public static final CrashReportFileEncoder INSTANCE = new CrashReportFileEncoder();
    /**
     * Field descriptors are built once and reused by every encode call.
     */
    public static final EncoderField FILENAME_KEY = EncoderField.named("filename");
    public static final EncoderField CONTENTS_KEY = EncoderField.named("contents");

    @Override // unnamed.ResultProvider
    public final void encode(Object obj, Object obj2) {
        ReportPayload.Files.FileEntry fileEntry = (ReportPayload.Files.FileEntry) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(FILENAME_KEY, fileEntry.getFilename());
        encoderContext.add(CONTENTS_KEY, fileEntry.getContents());
    }
}
