/*
 * Declares two Koin modules: one registers view-model factories, the other supplies the shared
 * ImageApi. Each view model resolves its constructor arguments from the container with get(). So
 * the service module must be loaded alongside the view-model module whenever a view model needs
 * ImageApi.
 */
package app.di

import android.os.Bundle
import com.calsavex.mepai.ui.idphoto.LoadViewModel
import com.calsavex.mepai.ui.idphoto.PhotographViewModel
import com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListViewModel
import com.calsavex.mepai.ui.idphoto.tools.ToolViewModel
import com.calsavex.mepai.viewmodel.CameraViewModel
import com.calsavex.mepai.viewmodel.CollectionViewModel
import com.calsavex.mepai.viewmodel.EffectPageViewModel
import com.calsavex.mepai.viewmodel.FilterListViewModel
import com.calsavex.mepai.viewmodel.GuidePageViewModel
import com.calsavex.mepai.viewmodel.MontageViewModel
import com.calsavex.mepai.viewmodel.MyAlbumViewModel
import com.calsavex.mepai.viewmodel.ResultViewModel
import com.calsavex.mepai.viewmodel.TemplatePreviewViewModel
import com.calsavex.mepai.viewmodel.TemplateViewModel
import com.garlefen.beautycheckincamera.module.home.HomeVm
import api.ImageApi
import api.ImageApiBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    private val viewModelModule = module {
        viewModel { TemplateViewModel(get()) }

        viewModel { TemplatePreviewViewModel(get()) }

        viewModel { FilterListViewModel(get()) }

        viewModel { MontageViewModel(get(), get()) }

        viewModel { CameraViewModel(get()) }

        viewModel { CollectionViewModel(get()) }

        viewModel { MyAlbumViewModel(get()) }

        // ResultViewModel takes a Bundle as a Koin parameter, so callers must pass one through
        // parametersOf when requesting it.
        viewModel { (bundle: Bundle) ->
            ResultViewModel(
                get(),
                bundle
            )
        }

        viewModel { GuidePageViewModel(get()) }

        viewModel { EffectPageViewModel(get()) }

        viewModel { PhotographViewModel(get()) }

        // LoadViewModel's ImageApi comes from serviceModule, while its Bundle comes from the
        // caller's parameters.
        viewModel { (bundle: Bundle) ->
            LoadViewModel(
                app = get(),
                myApi = get(),
                bundle = bundle
            )
        }

        viewModel { ToolHistoryListViewModel(get()) }

        viewModel { HomeVm(get()) }

        viewModel {
            (bundle: Bundle) ->
            ToolViewModel(
                get(),
                arguments = bundle
            )
        }
    }

    private val serviceModule = module {
        // single builds one ImageApi on first request and reuses it for every later request.
        single<ImageApi> { ImageApiBuilder().build() }
    }

    /**
     * Startup code loads these modules through the getters because the module values are private.
     */
    fun getViewModelModule() = viewModelModule

    fun getServiceModule() = serviceModule

}
