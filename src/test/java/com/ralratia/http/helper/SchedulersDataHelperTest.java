/*
 * Checks that handleResult, applied to a one-item Flowable of a ResponseJson, emits the data only
 * for code 1000 with non-null data; any other code, or 1000 with null data, ends in an
 * HttpThrowable that keeps the envelope's code and message.
 */
package com.ralratia.http.helper;

import static org.junit.Assert.assertEquals;

import com.ralratia.http.response.ResponseJson;
import com.ralratia.http.retrofit.HttpThrowable;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

public class SchedulersDataHelperTest {

    /**
     * Wraps the three fields in a ResponseJson and subscribes with test(), which records values
     * and errors for the assertions.
     */
    private static TestSubscriber<String> handle(int code, String message, String data) {
        ResponseJson<String> response = new ResponseJson<>();
        response.setCode(code);
        response.setMessage(message);
        response.setData(data);
        return Flowable.just(response).compose(SchedulersDataHelper.<String>handleResult()).test();
    }

    @Test
    public void envelopeGivesDataOnlyForCode1000WithData() {
        handle(1000, "ok", "token").assertResult("token");

        TestSubscriber<String> failed = handle(1005, "密码错误", "ignored");
        failed.assertNoValues().assertError(HttpThrowable.class);
        HttpThrowable error = (HttpThrowable) failed.errors().get(0);
        assertEquals(1005, error.code);
        assertEquals("密码错误", error.getMessage());

        // Code 1000 with null data still fails, and the error keeps code 1000.
        TestSubscriber<String> empty = handle(1000, "ok", null);
        empty.assertNoValues().assertError(HttpThrowable.class);
        assertEquals(1000, ((HttpThrowable) empty.errors().get(0)).code);
    }
}
