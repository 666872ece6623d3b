// Stand-in for the app framework's result callback (stark.common), written from its callers.
package stark.common.basic.inf;

public interface IRetCallback<T> {

    void onResult(T result);
}
