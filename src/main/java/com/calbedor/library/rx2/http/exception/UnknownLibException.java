/*
 * Unchecked exception with no code or message of its own.
 */
package com.calbedor.library.rx2.http.exception;

public class UnknownLibException extends RuntimeException {
}
