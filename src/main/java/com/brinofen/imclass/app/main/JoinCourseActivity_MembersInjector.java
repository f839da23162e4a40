/*
 * A Dagger members injector that sets JoinCourseActivity's presenter field from a provider on each
 * injectMembers call. A null instance throws NullPointerException, while the null check on the
 * provider is an assert that works only when assertions are enabled.
 */
package com.brinofen.imclass.app.main;

import com.brinofen.imclass.app.main.contract.CourseActions;

public final class JoinCourseActivity_MembersInjector implements dagger.MembersInjector<JoinCourseActivity> {
  private final javax.inject.Provider<CourseActions.ClickListener> presenterProvider;

  public JoinCourseActivity_MembersInjector(
      javax.inject.Provider<CourseActions.ClickListener> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<JoinCourseActivity> create(
      javax.inject.Provider<CourseActions.ClickListener> presenterProvider) {
    return new JoinCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether the presenter is new or shared depends
    // on its binding.
    instance.presenter = presenterProvider.get();
  }

}
