package com.calvitor.www.custom;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.util.Arrays;
import java.util.List;

/** Leaves the reply bookkeeping (success, message, error fields) of shared data out of a post. */
public class SocialExclusionStrategy implements ExclusionStrategy {
    private static final List<String> REPLY_FIELDS = Arrays.asList("success", "message", "error_type", "error_code", "errorMsg");

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        return REPLY_FIELDS.contains(field.getName());
    }

    @Override
    public boolean shouldSkipClass(Class<?> type) {
        return false;
    }
}
