package com.calbedor.app.datasource;

/**
 * One answer of a DataSource: the UI data and the request it answers.
 */
public class DataResponse<T, R> {
    private final UIData<T> uiData;
    private final R requestArgument;

    public DataResponse(UIData<T> uiData, R requestArgument) {
        this.uiData = uiData;
        this.requestArgument = requestArgument;
    }

    public UIData<T> getUiData() {
        return uiData;
    }

    public R getRequestArgument() {
        return requestArgument;
    }

    /**
     * Whether the load succeeded with data; loading, empty and error are not.
     */
    public boolean isSuccess() {
        return uiData != null && uiData.getUiState() == UIState.success;
    }
}
