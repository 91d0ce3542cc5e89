/*
 * A Tasks continuation that gathers the results of a fixed collection of tasks into a new list, in
 * the collection's iteration order. The task passed to then is not read.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TaskResultsCollector implements Continuation {
    public final Collection tasks;

    public TaskResultsCollector(Collection collection) {
        this.tasks = collection;
    }

    /**
     * getResult throws if a task is not complete or has failed, so this must run only after every
     * task in the collection has succeeded; an empty collection gives an empty list.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ArrayList arrayList = new ArrayList();
        Iterator<Task<?>> it = ((Collection<Task<?>>) this.tasks).iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getResult());
        }
        return arrayList;
    }
}
