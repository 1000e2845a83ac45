// Stand-in for FirebaseUI's AnonymousSignInHandler, on ResultModel.
package anonymous;

import viewmodel.ResultModel;

public class AnonymousSignIn extends ResultModel {
}
