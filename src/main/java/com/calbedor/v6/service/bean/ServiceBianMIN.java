/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package com.calbedor.v6.service.bean;

public class ServiceBianMIN {
}
