// Stand-in for FirebaseUI's SocialProviderResponseHandler, on ResultModel.
package linking;

import data.Outcome;

import login.LoginCredential;

import viewmodel.ResultModel;

public class LinkingHandler extends ResultModel {
    public void handleCredential(LoginCredential credential) {
        setResult(Outcome.success(credential));
    }
}
