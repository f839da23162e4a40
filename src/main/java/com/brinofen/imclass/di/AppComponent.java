/*
 * Declares the application-wide graph: inject hooks for the application, base activities and base
 * fragments, plus accessors for two repository objects.
 */
package com.brinofen.imclass.di;

import com.brinofen.imclass.LiveApplication;
import com.brinofen.imclass.app.ui.base.BaseActivity;
import com.brinofen.imclass.app.ui.base.BaseFragment;
import com.brinofen.imclass.data.repository.ApiProvider;
import com.brinofen.imclass.data.repository.CourseRepository;

public interface AppComponent {
	// Inject
	void inject(LiveApplication liveApplication);

	void inject(BaseActivity activity);

	void inject(BaseFragment fragment);


	// Provider

	CourseRepository getUserRepository();
	ApiProvider getDataRepository();
}
