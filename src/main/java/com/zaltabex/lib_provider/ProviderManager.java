/*
 * Process-wide singleton holding the user module's provider so other modules can call it.
 */
package com.zaltabex.lib_provider;

/**
 * Holds the module providers registered at start.
 */
public class ProviderManager {

    /**
     * Created eagerly when the class loads.
     */
    private static final ProviderManager INSTANCE = new ProviderManager();

    private IUserModuleProvider userModuleProvider;

    private ProviderManager() {
    }

    public static ProviderManager getInstance() {
        return INSTANCE;
    }

    public IUserModuleProvider getUserModuleProvider() {
        // Null until setUserModuleProvider is called.
        return userModuleProvider;
    }

    public void setUserModuleProvider(IUserModuleProvider provider) {
        this.userModuleProvider = provider;
    }
}
