/*
 * Stands in for Realm 10.11.1's change set: computed by comparing the rows a query gave before and
 * after the writes.
 */
package io.realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class OrderedCollectionChangeSetImpl implements OrderedCollectionChangeSet {

    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;

    private OrderedCollectionChangeSetImpl(int[] deletions, int[] insertions, int[] changes) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
    }

    static OrderedCollectionChangeSetImpl between(InMemoryStore store,
                                                  InMemoryStore.State before, List<InMemoryStore.Link> old,
                                                  InMemoryStore.State after, List<InMemoryStore.Link> now) {
        // Rows are matched by Link, not by index, so a row that only moves gives no deletion or
        // insertion here; Realm reports a move as a deletion at the old index and an insertion at
        // the new one.
        Set<InMemoryStore.Link> oldSet = new HashSet<>(old);
        Set<InMemoryStore.Link> newSet = new HashSet<>(now);
        List<Integer> deleted = new ArrayList<>();
        for (int i = 0; i < old.size(); i++) {
            if (!newSet.contains(old.get(i))) {
                deleted.add(i);
            }
        }
        List<Integer> inserted = new ArrayList<>();
        List<Integer> changed = new ArrayList<>();
        for (int i = 0; i < now.size(); i++) {
            InMemoryStore.Link link = now.get(i);
            if (!oldSet.contains(link)) {
                inserted.add(i);
            } else if (store.changed(before, after, link, 4)) {
                changed.add(i);
            }
        }
        return new OrderedCollectionChangeSetImpl(toArray(deleted), toArray(inserted), toArray(changed));
    }

    boolean isEmpty() {
        return deletions.length == 0 && insertions.length == 0 && changes.length == 0;
    }

    private static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    @Override
    public int[] getDeletions() {
        return deletions;
    }

    @Override
    public int[] getInsertions() {
        return insertions;
    }

    @Override
    public int[] getChanges() {
        return changes;
    }
}
