/*
 * Base for a chain of event recorders: handleEvent records an event whose exact runtime class it
 * accepts through recordEvent, and otherwise forwards it to the next recorder. The accepted
 * classes are fixed in the constructor, either as the single type argument or as the set from
 * getClassSet. The constructor calls the overridable hooks, so overrides can rely only on static
 * state.
 */
package com.calbedor.nmip.common.util.point;

import java.lang.reflect.ParameterizedType;
import java.util.Set;

public abstract class EventRecorder<T extends RecordableEvent> {
    protected Class<T> mClass;
    protected Set<Class> classSet;

    protected EventRecorder<RecordableEvent> nextRecover;

    public EventRecorder() {
        if(handleSingleClass()){
            // Subclasses that keep the default must extend this class directly with a concrete
            // type argument, or this cast fails.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            mClass = (Class<T>) type.getActualTypeArguments()[0];
        }else {
            classSet = getClassSet();
        }
    }

    public void handleEvent(Object e) {
        if (e != null && isNeedHandleClass(e.getClass())) {
            recordEvent((T) (RecordableEvent) e);
        } else {
            if (nextRecover != null) {
                nextRecover.handleEvent(e);
            }
        }
    }

    private boolean isNeedHandleClass(Class eClass) {
        boolean needHandle = true;
        if (handleSingleClass()) {
            // Exact class match, so subclasses of an accepted event fall through to the next
            // recorder.
            if (eClass != mClass) {
                needHandle = false;
            }
        } else {
            if(classSet == null || !classSet.contains(eClass)){
                needHandle = false;
            }
        }
        return needHandle;
    }

    public EventRecorder<RecordableEvent> setNextRecover(EventRecorder recorder) {
        nextRecover = recorder;
        return recorder;
    }

    protected abstract void recordEvent(T e);

    protected Set<Class> getClassSet(){
        return null;
    }

    protected boolean handleSingleClass(){
        return true;
    }
}
