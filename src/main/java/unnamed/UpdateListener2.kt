/*
 * Listener with a single method that receives an UpdateInfo; it can be written as a lambda.
 */
package unnamed

public fun interface UpdateListener2 : qea.b {
    public fun onUpdate(update: UpdateInfo)
}
