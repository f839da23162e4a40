/*
 * Handles a course click by asking the repository to join the room for the given course and class
 * codes, then reports the outcome to the injected AddCourseCallback. Both fields are set by
 * CoursePresenterMembersInjector; a presenter created without it has null fields and fails on the
 * first click.
 */
package com.brinofen.imclass.app.main.presenter;

import android.content.Context;
import android.view.View;

import com.brinofen.imclass.app.code.StatusCodes;
import com.brinofen.imclass.app.main.contract.CourseActions;
import com.brinofen.imclass.app_base.data.util.subscriber.UiSubscriber;
import com.brinofen.imclass.data.model.Result;
import com.brinofen.imclass.data.exception.AppException;
import com.brinofen.imclass.data.exception.NetworkException;
import com.brinofen.imclass.data.exception.ServerException;
import com.brinofen.imclass.data.repository.CourseRepository;
import com.brinofen.imclass.data.util.Prefs;
import com.brinofen.imclass.data.http.imclass.CourseBean;
import com.brinofen.logger.KuggaLog;

public class CoursePresenter implements CourseActions.ClickListener{

    CourseRepository repository;

    CourseActions.AddCourseCallback callback;


    @Override
    public void onCourseClick(final View v, final String courseCode, final String classCode) {
        // The callback also serves as the Context for the loading display, so it must be a Context
        // such as the activity; otherwise this cast throws a ClassCastException.
        Context context = (Context) callback;

        repository.joinRoom(courseCode, classCode)
                .compose(callback.bindToLifecycle())
                .subscribe(new UiSubscriber<Result<CourseBean>>() {

                    @Override
                    protected void onNext(Result<CourseBean> result, int taskId) {
                        // A delivered result can still be a failure. Only a successful result
                        // stores the course code in Prefs under "courseNumber" and passes the data
                        // to the callback.
                        if (result.isSuccess()) {
                            //保存课程code
                            Prefs.putString("courseNumber", courseCode);

                            callback.onCourseAdded(result.getData());
                        } else {
                            // The message stays empty unless the code equals StatusCodes.CODE_9,
                            // which gets a fixed text. The raw code is forwarded in both cases.
                            String errorMessage = "";
                            if (result.getCode() == StatusCodes.CODE_9) {
                                errorMessage = "服务器繁忙，请稍后重试";
                            }
                            callback.onCourseAddError(result.getCode(), errorMessage);


                        }
                    }

                    @Override
                    protected void onError(AppException e, int taskId, int beforeTaskQueueSize) {
                        // super.onError runs first. The exception type then picks what is
                        // reported: a ServerException passes its own code and message, while every
                        // other exception reports -1 with one of two fixed texts, one for network
                        // failures and one for everything else. Each branch also logs the failure.
                        super.onError(e, taskId, beforeTaskQueueSize);
                        if (e instanceof ServerException) {
                            ServerException exception = (ServerException) e;
                            callback.onCourseAddError(exception.getErrorCode(), exception.getMessage());
                            KuggaLog.e("addCourse", "addCourse接口调用失败，失败码 ：" + exception.getErrorCode() + ", " + exception.getMessage());
                        } else if (e instanceof NetworkException) {
                            callback.onCourseAddError(-1, "网络繁忙，请稍后再试");
                            KuggaLog.e("addCourse", "addCourse接口调用失败 ：" + e.getMessage());
                        } else {
                            callback.onCourseAddError(-1, "网络错误，请检查");
                            KuggaLog.e("addCourse", "addCourse接口调用失败 ：" + e.getMessage());
                        }
                    }
                }.showLoading(context, false)

                        .disableWhileLoading(v));
    }

}
