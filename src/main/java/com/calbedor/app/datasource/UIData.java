package com.calbedor.app.datasource;

/**
 * Data for the UI together with its state. Success carries the data, error the cause.
 */
public class UIData<T> {
    private final UIState uiState;
    private final T data;
    private final Throwable error;

    private UIData(UIState uiState, T data, Throwable error) {
        this.uiState = uiState;
        this.data = data;
        this.error = error;
    }

    public static <T> UIData<T> loading() {
        return new UIData<>(UIState.loading, null, null);
    }

    public static <T> UIData<T> success(T data) {
        return new UIData<>(UIState.success, data, null);
    }

    public static <T> UIData<T> empty() {
        return new UIData<>(UIState.empty, null, null);
    }

    public static <T> UIData<T> error(Throwable error) {
        return new UIData<>(UIState.error, null, error);
    }

    public static <T> UIData<T> error(String message) {
        return error(new RuntimeException(message));
    }

    public UIState getUiState() {
        return uiState;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return uiState == UIState.success;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * The message of the error, for showing to the user; null when there is no error.
     */
    public String getErrorInfo() {
        return error == null ? null : error.getMessage();
    }
}
