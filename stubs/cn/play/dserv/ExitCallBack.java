/*
 * Stand-in for China Telecom's exit check (not rebuilt): the answers of its exit dialog.
 */
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
