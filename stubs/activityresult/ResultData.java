// Stand-in for androidx.activity.result.ActivityResult: a result code and its data Intent.
package activityresult;

import android.content.Intent;

public class ResultData {
    public final Intent data;
    public final int resultCode;

    public ResultData(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
