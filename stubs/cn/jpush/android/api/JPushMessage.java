// Stand-in for JPush's cn.jpush.android.api.JPushMessage: the result of a tag/alias operation,
// handed to JPushMessageReceiver.onTagOperatorResult. JPush is not served here.
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Set;

public class JPushMessage implements Serializable {
    private final int sequence;
    private final int errorCode;
    private final Set<String> tags;
    private final String alias;

    public JPushMessage(int sequence, int errorCode, Set<String> tags, String alias) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.tags = tags;
        this.alias = alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getAlias() {
        return alias;
    }
}
