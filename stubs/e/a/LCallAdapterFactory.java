// Retrofit call adapter for API methods declared to return e.a.l<...> (the obfuscated io.reactivex.Observable),
// as ApiManager registers it (GUIDE decision 9). It hands on to retrofit2's RxJava2CallAdapterFactory for the
// same Observable<...> type (the call runs when subscribed, on the subscribing thread) and returns that
// Observable as an e.a.l.
package e.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class LCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();

    private LCallAdapterFactory() {
    }

    public static LCallAdapterFactory create() {
        return new LCallAdapterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != l.class) {
            return null;
        }
        Type observableType = new ObservableType(getParameterUpperBound(0, (ParameterizedType) returnType));
        CallAdapter<Object, Object> adapter =
                (CallAdapter<Object, Object>) delegate.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, l<Object>>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public l<Object> adapt(Call<Object> call) {
                Observable<Object> source = (Observable<Object>) adapter.adapt(call);
                return new l<Object>() {
                    @Override
                    protected void subscribeActual(Observer<? super Object> observer) {
                        source.subscribe(observer);
                    }
                };
            }
        };
    }

    /** io.reactivex.Observable<T> for the T of l<T>. */
    private static final class ObservableType implements ParameterizedType {
        private final Type argument;

        ObservableType(Type argument) {
            this.argument = argument;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{argument};
        }

        @Override
        public Type getRawType() {
            return Observable.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
