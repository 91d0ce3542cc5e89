/*
 * Immutable holder for an integer result code and its message text.
 */
package unnamed;

public class ResultCode2
{
	public final int code;
	public final String message;

	public ResultCode2(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
