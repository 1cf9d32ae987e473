package com.zaltabex.lib_provider;

/**
 * What the user module offers to other modules.
 */
public interface IUserModuleProvider {
    /**
     * Refreshes the saved user from the server with the saved token.
     */
    void updateUserInfoByToken();
}
