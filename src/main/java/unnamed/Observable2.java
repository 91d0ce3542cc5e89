package unnamed;

/**
 * Lets callbacks be registered so they are told which property changed and on which sender.
 */
public interface Observable2 {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback);
    void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback);

    abstract class OnPropertyChangedCallback {

        public abstract void onChanged(int propertyId, Observable2 sender);
    }
}
