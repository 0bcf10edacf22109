// Stand-in for the UC game SDK: the listener its init and exit answer.
package cn.uc.gamesdk.sa.iface.open;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
