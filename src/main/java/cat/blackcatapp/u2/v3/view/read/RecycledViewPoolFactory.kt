package cat.blackcatapp.u2.v3.view.read

import androidx.recyclerview.widget.v_2

internal object RecycledViewPoolFactory : () -> v_2 {
    override fun invoke(): v_2 {
        // Builds a new v_2 on every call; nothing is cached in this object.
        return v_2()
    }

}
