/*
 * Finds items in a possibly nested list that share a class name and DB id with a given DBSaveAble,
 * replaces or removes them, and returns the top-level positions touched. Both public calls go
 * through one recursive pass that descends into nested lists and DBUpdateItem contents.
 */
package com.calbedor.nmip.common.data.base;

import com.calbedor.nmip.common.db.DBSaveAble;
import com.calbedor.nmip.common.db.DBUpdateItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DiffDataSetUtil {

    enum Option {
        UPDATE,
        REMOVE
    }

    public interface UpdateCall{
        boolean doUpdate(List dst,int index,DBSaveAble source);
    }

    public static Set<Integer> updateItem(DBSaveAble update, List data, UpdateCall callback) {
        HashSet<Integer> integers = new HashSet<>();
        // An index of -1 marks the top level, so each top-level match records its own position.
        updateItem(Option.UPDATE,update, data, -1, integers,callback);
        return integers;
    }

    public static Set<Integer> removeItem(DBSaveAble remove, List data) {
        HashSet<Integer> integers = new HashSet<>();
        updateItem(Option.REMOVE, remove, data, -1, integers,null);
        return integers;
    }

    private static void updateItem(Option option,DBSaveAble update, List data, int index, Set<Integer> indexList,UpdateCall call) {
        // Removals are collected and applied after the loop, because the loop caches len and
        // removing mid-loop would shift later indices.
        Set removeSet = new HashSet(0);
        for (int i = 0, len = data.size(); i < len; i++) {
            Object o = data.get(i);
            if (o instanceof DBSaveAble) {
                // A match is the same class name and DB id; on update, an element already equal
                // to the update is left alone.
                if (o.getClass().getName().equals(update.getClass().getName())
                        && ((DBSaveAble) o).getDBSaveId().equals(update.getDBSaveId())
                        && (option == Option.REMOVE || !o.equals(update))) {
                    // A callback that returns true handles the match itself, so the default
                    // replace or remove is skipped, but the index is still reported. Nested levels
                    // always pass no callback.
                    if (call ==null || !call.doUpdate(data,i,update)) {
                        if (option == Option.UPDATE) {
                            data.set(i, update);
                        } else if (option == Option.REMOVE) {
                            removeSet.add(o);
                        }
                    }
                    // Inside nested lists, this records the enclosing top-level index; for
                    // example, a match at data[2][0] adds 2.
                    indexList.add(index < 0 ? i : index);
                }

            } else if (o instanceof List) {
                updateItem(option,update, (List) o, index < 0 ? i : index, indexList,null);
            } else if (o instanceof DBUpdateItem) {
                // The recursion runs on a copied list, so its replacements and removals do not
                // reach the item's array; it only records the enclosing index.
                updateItem(option,update, new ArrayList<>(Arrays.asList(((DBUpdateItem) o).getUpdateItems())), index < 0 ? i : index, indexList,null);
            }
        }

        if (removeSet.size() > 0) {
            // removeAll drops every element equal to a matched one, and the returned indices refer
            // to positions before removal.
            data.removeAll(removeSet);
        }
    }
}
