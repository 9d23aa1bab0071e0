package com.calbedor.app.datasource;

/**
 * The state of the data handed to the UI: loading while a request runs, then success (data),
 * empty (no data) or error.
 */
public enum UIState {
    loading,
    success,
    empty,
    error
}
