/*
 * Callback interface that receives a RolloutsState through its single onResult method.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(RolloutsState result);
}
