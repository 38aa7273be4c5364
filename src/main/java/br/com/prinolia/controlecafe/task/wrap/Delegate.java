/*
 * Callbacks for one wrapped call: body, temporary failure, or final error.
 */
package br.com.prinolia.controlecafe.task.wrap;

public interface Delegate<T> {
    void onResult(T responseBody);
    void onRetry(String errorTemporally);
    void onError(String errorMessage);
}
