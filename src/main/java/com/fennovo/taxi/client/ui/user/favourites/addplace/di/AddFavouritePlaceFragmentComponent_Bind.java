/*
 * Declares a module holding a subcomponent that injects AddFavouritePlacesFragment. Its nested
 * Builder, an AndroidInjector.Builder, is how an instance of that subcomponent is created for a
 * given fragment.
 */
package com.fennovo.taxi.client.ui.user.favourites.addplace.di;

import com.fennovo.taxi.client.ui.user.favourites.addplace.AddFavouritePlacesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
abstract public class AddFavouritePlaceFragmentComponent_Bind {

    @Subcomponent
    public interface AddFavouritePlacesFragmentSubcomponent extends AndroidInjector<AddFavouritePlacesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddFavouritePlacesFragment>{
        }
    }
}
