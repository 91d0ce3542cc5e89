package unnamed;

/**
 * Callback interface with a single method that receives a SearchCriteriaFragment.
 */
public interface ResultCallback2 {
    void onResult(SearchCriteriaFragment fragment);
}
