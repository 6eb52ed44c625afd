// Stand-in for the Egame pay SDK (billing is not rebuilt).
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
