/*
 * Follows one request from CourseRepositoryImpl through the fixture's ApiProxyHandler to the local
 * course server and back into BaseSubscriber callbacks, and tests how
 * ExceptionMapper.toAppException turns throwables into AppExceptions. Each test gets a fresh
 * ServerFixture in setUp, and tearDown closes it. join sends every outcome, a Result or an
 * AppException, into got, which the tests poll with await because the reply arrives
 * asynchronously.
 */
package com.brinofen.imclass.data.http;

import static com.brinofen.imclass.data.ServerFixture.await;
import static com.brinofen.imclass.data.exception.ExceptionMapper.toAppException;
import static org.junit.Assert.*;

import com.brinevik.app.AppContext;
import com.brinevik.app.util.NetworkUtils;
import com.brinofen.imclass.data.ServerFixture;
import com.brinofen.imclass.data.exception.AppException;
import com.brinofen.imclass.data.exception.BizException;
import com.brinofen.imclass.data.exception.NetworkException;
import com.brinofen.imclass.data.exception.RequestTimeoutException;
import com.brinofen.imclass.data.exception.UnknownException;
import com.brinofen.imclass.data.http.imclass.CourseBean;
import com.brinofen.imclass.data.model.Result;
import com.brinofen.imclass.data.repository.CourseRepository;
import com.brinofen.imclass.data.repository.impl.CourseRepositoryImpl;
import com.brinofen.imclass.data.rx.subscriber.BaseSubscriber;
import com.brinofen.logger.KuggaLog;

import io.socket.client.SocketIOException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiProxyHandlerTest {
    private ServerFixture f;
    private CourseRepository repository;
    /**
     * The subscriber callbacks fill this list while await polls it from the test thread, so it
     * uses copy-on-write.
     */
    private final List<Object> got = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        f = new ServerFixture();
        repository = new CourseRepositoryImpl(f.handler);
    }

    @After
    public void tearDown() {
        f.close();
    }

    /**
     * The second argument, "2", shows up in the sent form as the userType field. Whichever
     * callback fires, it adds exactly one entry to got.
     */
    private void join(String roomNumber) {
        repository.joinRoom(roomNumber, "2").subscribe(new BaseSubscriber<Result<CourseBean>>() {
            @Override
            protected void onSuccess(Result<CourseBean> result, int taskId) {
                got.add(result);
            }

            @Override
            protected void onError(AppException e) {
                got.add(e);
            }
        });
    }

    @Test
    public void joinRoomCarriesTheCommonFieldsToTheGroupUrlAndParsesIntoResult() throws Exception {
        // With logcat output on, KuggaLog's time-tracking lines reach ShadowLog, where the tag
        // checks below look for them.
        KuggaLog.setLogcatEnabled(true);
        join("123456");
        await(() -> got.size() == 1);
        // the reply, once parsed, ends both of the request's timers
        List<String> tags = ShadowLog.getLogs().stream().map(log -> log.tag).collect(Collectors.toList());
        assertTrue(tags.contains("TimeCost__ApiService-jionRoom__"));
        assertTrue(tags.contains("TimeCost__ApiService-jionRoom-接口总耗时__"));
        Result<CourseBean> result = (Result<CourseBean>) got.get(0);
        assertTrue(result.isSuccess());
        CourseBean course = result.getData();
        assertEquals("c2001", course.courseId);
        assertEquals("r1001", course.room.roomId);
        assertEquals("math-101", course.room.roomName);
        assertEquals("teacher-li", course.createrIdentity);
        assertFalse(course.accessToken.isEmpty());

        Request request = f.sent.get(0);
        assertEquals(f.server.getBaseUrl() + "/majorserverm/room/jionRoom", request.url().toString());
        assertEquals("jionRoom", request.header("txcode"));
        assertEquals("0", request.header("txversion"));
        assertEquals("2", request.header("platform"));
        FormBody form = (FormBody) request.body();
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < form.size(); i++) {
            fields.put(form.name(i), form.value(i));
        }
        // The requestId field must be 32 lowercase hexadecimal characters.
        assertTrue(fields.get("requestId").matches("[0-9a-f]{32}"));
        assertEquals("123456", fields.get("roomNumber"));
        assertEquals("2", fields.get("userType"));

        // With the property cleared, CommonParams.local gives the URL back unchanged. close clears
        // the property again later, which does no harm.
        System.clearProperty("imclass.server.port");
        assertEquals("http://service.example:80/x", CommonParams.local("http://service.example:80/x"));
    }

    @Test
    public void nonZeroCodesStayInTheResultAndHttpFailuresArriveMapped() throws Exception {
        // Room 999999 gets a reply with code 3001. It still arrives through onSuccess as a Result
        // whose isSuccess is false, not as an error. A null room number instead makes the exchange
        // fail, and that failure reaches onError as a NetworkException. Waiting for each answer
        // before sending the next fixes their order in got.
        join("999999");
        await(() -> got.size() == 1);
        join(null);
        await(() -> got.size() == 2);
        assertEquals(3001, ((Result<?>) got.get(0)).getCode());
        assertFalse(((Result<?>) got.get(0)).isSuccess());
        assertTrue(got.get(1) instanceof NetworkException);
        assertEquals("Poor network connection,Please tap to try again.", ((AppException) got.get(1)).getMessage());
    }

    @Test
    public void exceptionMapperTakesTheFirstMatchingBranch() throws Exception {
        // The asserts below walk the mapper's branches in order. A null throwable still yields an
        // exception. An AppException comes back as the same object. SocketTimeoutException maps to
        // RequestTimeoutException. ConnectException and SocketException map to NetworkException.
        // Any other IOException, a SocketIOException, or a plain Throwable maps to
        // UnknownException.
        assertNotNull(toAppException(null));
        AppException own = new BizException("own");
        assertSame(own, toAppException(own));
        assertTrue(toAppException(new SocketTimeoutException()) instanceof RequestTimeoutException);
        assertTrue(toAppException(new ConnectException()) instanceof NetworkException);
        assertTrue(toAppException(new SocketException()) instanceof NetworkException);
        assertTrue(toAppException(new IOException()) instanceof UnknownException);
        assertTrue(toAppException(new SocketIOException("x")) instanceof UnknownException);
        assertEquals("数据出错了", toAppException(new IllegalStateException()).getMessage());
        assertTrue(toAppException(new Throwable() { }) instanceof UnknownException);
        // With the network down, even an existing AppException is mapped to NetworkException, so
        // the network check runs before every other branch. The finally block restores the network
        // for the asserts that follow.
        f.network(false);
        try {
            assertTrue(toAppException(own) instanceof NetworkException);
        } finally {
            f.network(true);
        }
        // with no cached state and a state query that throws, the network counts as gone
        Field cache = NetworkUtils.class.getDeclaredField("networkState");
        cache.setAccessible(true);
        cache.set(null, null);
        AppContext.setApplication(null);
        try {
            assertTrue(toAppException(own) instanceof NetworkException);
        } finally {
            AppContext.setApplication(f.app);
        }
    }
}
