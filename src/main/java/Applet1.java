/*
 * Starts the program: a browser-hosted applet hands itself to Adopter through init(), while a
 * plain launch through main hands over null.
 */
import javax.swing.JApplet;

/**
 * このプログラムの起動クラス。
 * アプレットとして起動された場合はinit()から、アプリケーションとして起動された場合はmain()から、Adopterを作成する。
 * @see Adopter
 */
public class Applet1 extends JApplet{
    /** アプレットの場合の起動。Adopterにこのアプレットを渡す */
    public void init(){
        new Adopter(this);
    }
    /** アプリケーションの場合の起動。Adopterにnullを渡す */
    public static void main(String[] args){
        new Adopter(null);
    }
}
