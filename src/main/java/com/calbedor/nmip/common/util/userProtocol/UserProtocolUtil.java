package com.calbedor.nmip.common.util.userProtocol;

/**
 * User agreement and permission helpers.
 */
public class UserProtocolUtil {

    /**
     * What to do once the user has agreed / the permission is granted.
     */
    public interface Action {
        void call();
    }
}
