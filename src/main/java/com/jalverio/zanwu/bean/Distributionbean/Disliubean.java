package com.jalverio.zanwu.bean.Distributionbean;

import java.util.List;

/**
 * Tracking of one parcel: {"result": {"state", "logisticCode", "reason", "traces": [Traces...]}}.
 */
public class Disliubean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * state 2 in transit, 3 signed, 4 problem, other no information; reason is shown when there are
     * no traces.
     */
    public static class Result {
        private int state;
        private String logisticCode;
        private String reason;
        private List<Traces> traces;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<Traces> getTraces() {
            return traces;
        }

        public void setTraces(List<Traces> traces) {
            this.traces = traces;
        }
    }
}
