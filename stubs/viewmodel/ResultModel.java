// Stand-in for FirebaseUI's view-model base: the application, the flow's parameters and the latest result.
package viewmodel;

import android.app.Application;

import data.Outcome;

public class ResultModel {
    public Application application;
    public Object params;
    public Outcome result;

    public Application getApplication() {
        return application;
    }

    public void setResult(Outcome outcome) {
        result = outcome;
    }
}
