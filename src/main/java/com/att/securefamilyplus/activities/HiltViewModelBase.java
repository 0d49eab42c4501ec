/*
 * Abstract class with no body, implementing Hilt's ViewModelFactoriesEntryPoint and
 * GeneratedComponent.
 */
package com.att.securefamilyplus.activities;

public abstract class HiltViewModelBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
