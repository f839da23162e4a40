// Stand-in for the customised Retrofit (d.m): api interfaces become java.lang.reflect.Proxy
// objects whose calls go out on okhttp3.
package d;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class m {
    private final HttpUrl baseUrl;
    private final d_2.a_2 converterFactory;
    private final c_2.a_2 callAdapterFactory;
    private final g hook;
    private final OkHttpClient client;

    m(a_2 builder) {
        baseUrl = HttpUrl.get(builder.baseUrl);
        converterFactory = builder.converterFactory;
        callAdapterFactory = builder.callAdapterFactory;
        hook = builder.hook;
        client = builder.client;
    }

    /** Per call: the api name as URL, the hook, the annotated arguments as form fields. */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            k request = new k(baseUrl);
            request.a(method.getAnnotation(d.a.a_2.class).a());
            if (hook != null) {
                hook.a(request, method, args);
            }
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof d.a.d_2 && args[i] != null) {
                        request.b(((d.a.d_2) annotation).a(), String.valueOf(args[i]), false);
                    }
                }
            }
            c_2 adapter = callAdapterFactory.a(method.getGenericReturnType(), method.getAnnotations(), this);
            d_2 converter = converterFactory.a(adapter.a(), method.getAnnotations(), this);
            return adapter.a(new b<>(client, request.a(), converter));
        });
    }

    public static class a_2 {
        private String baseUrl;
        private d_2.a_2 converterFactory;
        private c_2.a_2 callAdapterFactory;
        private g hook;
        private OkHttpClient client;

        public a_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a_2 a(d_2.a_2 factory) {
            converterFactory = factory;
            return this;
        }

        public a_2 a(c_2.a_2 factory) {
            callAdapterFactory = factory;
            return this;
        }

        public a_2 a(g hook) {
            this.hook = hook;
            return this;
        }

        public a_2 a(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /**
         * Standard Retrofit's build() throws when no base URL is set and makes a default
         * OkHttpClient when none is given, but this stub checks nothing. A missing base URL fails
         * here in HttpUrl.get, and a missing client fails only when a call is sent.
         */
        public m a() {
            return new m(this);
        }
    }
}
