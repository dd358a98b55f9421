/*
 * Wraps a CanvasHost as a one-argument Transformer that sends a JSONObject to
 * CanvasHost.sendCanvasCommand. The second constructor records Kotlin function-reference metadata
 * for the host's dispatch method: receiver, name, JVM signature and arity 1. The first constructor
 * takes that metadata explicitly. transform casts and null-checks its argument, sends it, and
 * returns the value read from rb2.a.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CanvasDispatchFunction extends FunctionReferenceImpl implements Transformer {
   /**
    * Selects a branch in transform, but every branch, including default, makes the same
    * sendCanvasCommand call, so any byte value behaves alike.
    */
   public final byte mode;

   /**
    * All metadata goes to FunctionReferenceImpl unchanged; receiver must be a CanvasHost or
    * transform's cast fails with ClassCastException.
    */
   public CanvasDispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
      super(arity, receiver, owner, name, signature, flags);
      this.mode = mode;
   }

   public CanvasDispatchFunction(CanvasHost host, byte mode) {
      super(1, host, CanvasHost.class, "dispatch", "dispatch(Lorg/json/JSONObject;ZLkotlin/jvm/functions/Function0;)V", 0);
      this.mode = mode;
   }

   @Override
   public final Object transform(Object argument) {
      byte mode = this.mode;
      Unit result = rb2.a;
      Object receiver = this.receiver;
      switch(mode) {
      case 0:
         // An argument that is not a JSONObject fails here with ClassCastException before anything
         // is sent.
         JSONObject message0 = (JSONObject)argument;
         // getClass() on a null message throws NullPointerException, so null is rejected before
         // reaching the host.
         message0.getClass();
         CanvasHost.sendCanvasCommand((CanvasHost)receiver, message0, false, null, 6);
         break;
      case 3:
         JSONObject message3 = (JSONObject)argument;
         message3.getClass();
         CanvasHost.sendCanvasCommand((CanvasHost)receiver, message3, false, null, 6);
         break;
      case 4:
         JSONObject message4 = (JSONObject)argument;
         message4.getClass();
         CanvasHost.sendCanvasCommand((CanvasHost)receiver, message4, false, null, 6);
         break;
      case 5:
         JSONObject message5 = (JSONObject)argument;
         message5.getClass();
         CanvasHost.sendCanvasCommand((CanvasHost)receiver, message5, false, null, 6);
         break;
      case 6:
         JSONObject message6 = (JSONObject)argument;
         message6.getClass();
         CanvasHost.sendCanvasCommand((CanvasHost)receiver, message6, false, null, 6);
         break;
      case 7:
         JSONObject message7 = (JSONObject)argument;
         message7.getClass();
         CanvasHost.sendCanvasCommand((CanvasHost)receiver, message7, false, null, 6);
         break;
      case 8:
         JSONObject message8 = (JSONObject)argument;
         message8.getClass();
         CanvasHost.sendCanvasCommand((CanvasHost)receiver, message8, false, null, 6);
         break;
      case 9:
         JSONObject message9 = (JSONObject)argument;
         message9.getClass();
         CanvasHost.sendCanvasCommand((CanvasHost)receiver, message9, false, null, 6);
         break;
      default:
         JSONObject message = (JSONObject)argument;
         message.getClass();
         CanvasHost.sendCanvasCommand((CanvasHost)receiver, message, false, null, 6);
      }

      return result;
   }
}
