/*
 * Reads text lines from a file stream through an 8192-byte buffer, where position and limit mark
 * the bytes not yet returned. readLine first looks for a newline among the buffered bytes. If the
 * line runs past the buffer, it copies the pieces into a growable byte stream until a newline
 * arrives. A line ends at '\n', and one '\r' just before it is dropped. Both methods lock on the
 * stream, and once close has nulled the buffer, readLine fails.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

	public final FileInputStream stream;

	public final Charset charset;

	/**
	 * close sets this to null, and readLine treats null as closed.
	 */
	public byte[] buffer;
	/**
	 * Index of the next unread byte; the bytes from position up to limit are buffered but not yet
	 * returned.
	 */
	public int position;
	public int limit;

	public LineReader(FileInputStream stream, Charset charset) {
		super();
		// A null charset ends in a NullPointerException from throw null. Any charset other than
		// SupportedCharsets.DEFAULT is rejected through ArgumentChecks.fail.
		if(charset != null) {
			if(charset.equals(SupportedCharsets.DEFAULT)) {
				this.stream = stream;
				this.charset = charset;
				this.buffer = new byte[8192];
				return;
			}
			ArgumentChecks.fail("Unsupported encoding");
			throw null;
		}
		throw null;
	}

	/**
	 * Returns the next line without its terminator. It throws EOFException if the stream ends
	 * before a newline, even when some bytes were read, and IOException after close. Checked
	 * exceptions escape undeclared.
	 */
	public final String readLine() {
		try {
			synchronized(stream) {
				byte[] bytes = buffer;
				if(bytes == null) {
					throw new IOException("LineReader is closed");
				}
				int i = position;
				// An exhausted buffer is refilled from index 0, and a read result of -1 means
				// there is no more data.
				if(i >= limit) {
					int read = stream.read(bytes, 0, bytes.length);
					if(read == -1) {
						throw new EOFException();
					}
					position = 0;
					limit = read;
					i = 0;
				}
				// Fast path. For example, buffered bytes "ab\r\ncd" give "ab" and move position to
				// 4, so "cd" is left for the next call.
				for(; i != limit; i++) {
					byte[] bytes2 = buffer;
					if(bytes2[i] == 10) {
						int start = position;
						int end;
						if(i != start) {
							// drop the '\r' of a "\r\n" line ending
							end = i - 1;
							if(bytes2[end] != 13) {
								end = i;
							}
						} else {
							// A '\n' right at position is an empty line, and there is no earlier
							// byte to check for '\r'.
							end = i;
						}
						String str = new String(bytes2, start, end - start, this.charset.name());
						position = i + 1;
						return str;
					}
				}

				// Slow path: the buffered tail holds no newline, so it is copied into this stream,
				// sized with 80 spare bytes, and more data is read.
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(limit - position + 80) {
					@Override
					public final String toString() {
						// Drops one trailing '\r'. This also handles a '\r' that ended one buffer
						// fill when its '\n' starts the next.
						int count = this.count;
						if(count > 0) {
							byte[] bytes = this.buf;
							if(bytes[count - 1] == 13) {
								count--;
							}
						}
						try {
							return new String(this.buf, 0, count, LineReader.this.charset.name());
						}
						catch(UnsupportedEncodingException e) {
							ErrorReporter.report(e);
							return null;
						}
					}
				};
				while(true) {
					int start = position;
					byteArrayOutputStream.write(buffer, start, limit - start);
					// Marks the buffer as used up before reading. If read throws, the next
					// readLine refills instead of returning these bytes again.
					limit = -1;
					int read = stream.read(buffer, 0, buffer.length);
					if(read == -1) {
						throw new EOFException();
					}
					position = 0;
					limit = read;
					for(int j = 0; j != limit; j++) {
						byte[] bytes3 = buffer;
						if(bytes3[j] == 10) {
							int lineStart = position;
							// A newline at the start of a fresh fill adds nothing here, since the
							// bytes already collected form the whole line.
							if(j != lineStart) {
								byteArrayOutputStream.write(bytes3, lineStart, j - lineStart);
							}
							position = j + 1;
							return byteArrayOutputStream.toString();
						}
					}
				}
			}
		}
		catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void close() {
		try {
			synchronized(stream) {
				if(buffer != null) {
					buffer = null;
					stream.close();
				}
			}
		}
		catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
