package f.d.a.a.callback;

public interface Callback {
    void showLoading();
}
