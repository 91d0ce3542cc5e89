/*
 * Declares an ArrayList of ListEntry that also satisfies the EntryList contract.
 */
package unnamed

class EntryArrayList(initialCapacity: Int) : ArrayList<ListEntry>(initialCapacity), EntryList
