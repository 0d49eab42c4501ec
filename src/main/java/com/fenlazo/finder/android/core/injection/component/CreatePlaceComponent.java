/*
 * Unscoped Dagger subcomponent, obtained from the application component's plus method, that
 * injects the create-place activity using its module.
 */
package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.CreatePlaceActivity;
import com.fenlazo.finder.android.core.injection.module.CreatePlaceModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        CreatePlaceModule.class
})
public interface CreatePlaceComponent {

    CreatePlaceActivity inject(CreatePlaceActivity createPlaceActivity);

}
