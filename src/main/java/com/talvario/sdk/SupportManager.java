package com.talvario.sdk;

/**
 * The model's manager for the app's support pages; it only joins and leaves the model's event bus
 * with the other managers.
 */
class SupportManager extends AbstractManager {
    public SupportManager(Model model) {
        super(model);
    }
}
