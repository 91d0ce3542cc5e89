/*
 * Finds the stack frame of whatever code called into a given class, by walking a freshly captured
 * stack trace.
 */
package unnamed;

public final class CallerLocator implements CallerFinder {
    // Returns the first frame that follows the frames of the given class.
    @Override
    public final StackTraceElement findCaller(Class cls) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String name = cls.getName();
        boolean z = false;
        // Index 3 skips this method's own frame and the two above it. The loop returns the first
        // frame after a run of the class's frames, or null if there is no such frame.
        int i = 3;
        while (true) {
            if (i >= stackTrace.length) {
                i = -1;
                break;
            } else if (stackTrace[i].getClassName().equals(name)) {
                z = true;
            } else if (z) {
                break;
            }
            i++;
        }
        if (i != -1) {
            return stackTrace[i];
        }
        return null;
    }
}
