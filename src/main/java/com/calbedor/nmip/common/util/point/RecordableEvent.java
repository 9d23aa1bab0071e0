package com.calbedor.nmip.common.util.point;

/**
 * An action that RecordManager hands to the recorder chains. The key is the doc the action is
 * about; events without a doc (check-in) have none.
 */
public class RecordableEvent {

    private String docId;

    public RecordableEvent() {
    }

    public RecordableEvent(String key) {
        this.docId = key;
    }

    public String getDocId() {
        return docId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{docId=" + docId + "}";
    }
}
