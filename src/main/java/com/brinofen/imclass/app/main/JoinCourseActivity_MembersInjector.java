package com.brinofen.imclass.app.main;

import com.brinofen.imclass.app.main.contract.CourseActions;

public final class JoinCourseActivity_MembersInjector implements dagger.a_2<JoinCourseActivity> {
  private final javax.a.a_2<CourseActions.ClickListener> presenterProvider;

  public JoinCourseActivity_MembersInjector(
      javax.a.a_2<CourseActions.ClickListener> presenterProvider) {
    // A Java assert runs only when assertions are enabled, so null is not rejected by default.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.a_2<JoinCourseActivity> create(
      javax.a.a_2<CourseActions.ClickListener> presenterProvider) {
    return new JoinCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(JoinCourseActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is assigned from presenterProvider on each call.
    instance.presenter = presenterProvider.b();
  }

}
