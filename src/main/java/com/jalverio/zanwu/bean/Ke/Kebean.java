/*
 * Wraps the help categories one level down: the types list sits inside the nested Result, and each
 * entry is this package's Types, not the home page one.
 */
package com.jalverio.zanwu.bean.Ke;

import java.util.List;

/** Help categories: {"result": {"types": [Types...]}}. */
public class Kebean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private List<Types> types;

        public List<Types> getTypes() {
            return types;
        }

        public void setTypes(List<Types> types) {
            this.types = types;
        }
    }
}
