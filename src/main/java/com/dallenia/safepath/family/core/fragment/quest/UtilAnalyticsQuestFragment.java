/*
 * Hilt-style base fragment for AddQuestFragment that sets up a fragment-scoped context wrapper and
 * component on attach. It then injects a SchedulerProvider and an AnalyticsTracker into that
 * subclass, which QuestClickListener and QuestCompletionRunnable later read. Wrapper creation and
 * injection each happen at most once, whichever onAttach overload runs. The component manager is
 * created lazily under a lock, and context, inflater and ViewModel factory are served through the
 * wrapper or Hilt.
 */
package com.dallenia.safepath.family.core.fragment.quest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class UtilAnalyticsQuestFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
   public android.content.ContextWrapper componentContext;
   /**
    * Captured when the wrapper is built; a true value lets getContext return the wrapper even
    * after the superclass context is gone.
    */
   public boolean contextAvailable;
   /**
    * Volatile so a thread taking the unlocked path in generatedComponent never sees a partly built
    * manager.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentLock = new Object();
   /**
    * Flipped before the fields are set, making repeated inject calls return without touching the
    * fields.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // A second attach with a different activity than the wrapper's fails the state check; a
      // first attach has no wrapper and always passes.
      if (this.componentContext != null) {
         if (FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameContext = false;
         } else {
            sameContext = true;
         }
      } else {
         sameContext = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public final void initializeComponentContext() {
      // Only the first call creates the wrapper, so later calls keep the context from the first
      // attach.
      if (this.componentContext == null) {
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextAvailable = NullChecks.isContextAvailable(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         UtilAnalyticsQuestComponent component = (UtilAnalyticsQuestComponent) this.generatedComponent();
         // This must be an AddQuestFragment; any other subclass fails with ClassCastException on
         // first attach.
         AddQuestFragment fragment = (AddQuestFragment) this;
         ApplicationComponent appComponent = ((ActivityFragmentComponent) component).appComponent;
         // schedulerProvider and analyticsTracker must be filled here before any click, since the
         // save path and completion callback check them and throw when they are null.
         fragment.schedulerProvider = (SchedulerProvider) appComponent.schedulerProviderProvider.get();
         fragment.analyticsTracker = (AnalyticsTracker) appComponent.switchingProvider.get();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the lock is taken only while the manager is null, and the inner
      // check stops a second manager from being built.
      if (this.fragmentComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only if the superclass context is null and contextAvailable was false when
      // the wrapper was made; otherwise the wrapper is ensured and returned.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models are created through Hilt's fragment factory, with the superclass factory
      // passed as its delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated by this fragment get a cloned inflater whose context is a wrapper for this
      // fragment.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
