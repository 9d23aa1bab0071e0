/*
 * Builds a Gson the way TRSGsonUtil does and reads the points answer with it, once well formed and
 * once with fields of the wrong JSON shape.
 */
package com.calbedor.nmip.common.util.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.nmip.common.data.bean.Points;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Collections;

/**
 * The points page answer read the way TRSGsonUtil reads beans: its reflective factory with the
 * lenient int adapter on top.
 */
public class TRSReflectiveTypeAdapterFactoryTest {

    /**
     * The factory gets a ConstructorConstructor with no instance creators, the annotation factory,
     * identity naming (JSON keys must equal field names) and the default excluder; IntTypeAdapter
     * is registered for int after it.
     */
    private static Gson trsGson() {
        ConstructorConstructor constructor = new ConstructorConstructor(Collections.emptyMap());
        JsonAdapterAnnotationTypeAdapterFactory adapter = new JsonAdapterAnnotationTypeAdapterFactory(constructor);
        TRSReflectiveTypeAdapterFactory factory = new TRSReflectiveTypeAdapterFactory(constructor,
                FieldNamingPolicy.IDENTITY, Excluder.DEFAULT, adapter);
        return new GsonBuilder()
                .registerTypeAdapterFactory(factory)
                .registerTypeAdapter(int.class, new IntTypeAdapter())
                .create();
    }

    @Test
    public void pointsAnswerIsReadIntoTheBean() {
        // todayPoints arrives as the string 5, not a number; the int adapter still has to yield 5.
        String json = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"totalPoints\":120,\"todayPoints\":\"5\","
                + "\"rules\":[{\"ruleName\":\"签到\",\"ruleDesc\":\"每日签到\",\"myPoint\":5,\"pointLimit\":10}]}}";
        HttpResult<Points> result = trsGson().fromJson(json, new TypeToken<HttpResult<Points>>() {
        }.getType());

        assertEquals(0, result.code);
        assertEquals("ok", result.message);
        assertEquals(120, result.data.getTotalPoints());
        assertEquals(5, result.data.getTodayPoints());
        Points.RulesBean rule = result.data.getRules().get(0);
        assertEquals("签到", rule.getRuleName());
        assertEquals(5, rule.getMyPoint());
        assertEquals(10, rule.getPointLimit());
    }

    @Test
    public void aFieldOfTheWrongShapeIsSkippedAndTheRestStillRead() {
        // totalPoints is an empty string for an int, rules a string where a list is expected,
        // inviteCode an object where a string is expected; url is the only field that fits.
        String json = "{\"totalPoints\":\"\",\"todayPoints\":3,\"rules\":\"none\",\"inviteCode\":{\"x\":1},"
                + "\"url\":\"http://127.0.0.1/invite\"}";
        Points points = trsGson().fromJson(json, Points.class);

        // The empty string gives 0 for the int field, not an exception.
        assertEquals(0, points.getTotalPoints());
        assertEquals(3, points.getTodayPoints());
        assertNull(points.getRules());
        assertNull(points.getInviteCode());
        // url is still filled in, so a bad field does not stop reading the rest of the object.
        assertEquals("http://127.0.0.1/invite", points.getUrl());
    }
}
